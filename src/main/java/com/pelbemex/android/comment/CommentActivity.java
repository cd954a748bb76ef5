/*
 * Shows a live comment thread for one article and lets the signed-in user post, edit, reply to,
 * like and delete comments, and append emoji to the input. onCreate reads the article, then either
 * shows a sign-in dialog or builds the article header and the Firebase-backed list; the UserAuth
 * event later runs the same build. Each row's view holder parses its own snapshot, and its reply,
 * options and like handlers either fill the shared input or write through FDBManager and
 * InteractionsManager. The inEditMode and editID fields send the next submission to an edit
 * instead of a new post; sending or pressing back clears inEditMode.
 */
package com.pelbemex.android.comment;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.pelbemex.android.R;
import com.pelbemex.android.base.BaseActivity;
import com.pelbemex.android.comment.model.Comment;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.customviews.SignInAlert;
import com.pelbemex.android.databinding.ActivityCommentBinding;
import com.pelbemex.android.databinding.ItemCommentBinding;
import com.pelbemex.android.firebasedatabase.FDBManager;
import com.pelbemex.android.interactions.InteractionsManager;
import com.pelbemex.android.model.article.Article;
import com.pelbemex.android.user.FirebaseAuthManager;
import com.pelbemex.android.utils.KoritaEvents;
import com.pelbemex.android.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Comment thread for the Serializable "article" extra. The thread is built only once a user
 * exists; otherwise a sign-in dialog is shown and onUserAuth builds it later.
 */
public class CommentActivity extends BaseActivity {

    Article article;
    ActivityCommentBinding binding;
    /**
     * When true, the next send updates the comment whose key is editID instead of posting a new
     * one; the options sheet's edit callback sets it.
     */
    boolean inEditMode = false;
    String editID;
    /**
     * Built in setListAdapter only once a user exists, so it stays null before then; its own
     * onDataChanged reads this field.
     */
    private FirebaseRecyclerAdapter<DataSnapshot, CommentActivity.CommentItemViewHolder> adapter;
    /**
     * Sign-in dialog shown from onCreate when no user exists; onUserAuth dismisses it.
     */
    private BottomSheetDialog dialog;

    private void setListAdapter() {
        // Rows come from the query options FDBManager builds for this article; each item is a raw
        // DataSnapshot that the view holder parses itself.
        adapter = new FirebaseRecyclerAdapter<DataSnapshot, CommentItemViewHolder>(FDBManager.getInstance().getRecyclerOptions(this, article)) {

            @Override
            protected void onBindViewHolder(@NonNull CommentItemViewHolder holder, int position, @NonNull DataSnapshot model) {
                holder.bind(model);
            }

            @NonNull
            @Override
            public CommentItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CommentItemViewHolder(ItemCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onError(@NonNull DatabaseError error) {
                super.onError(error);
                // Either outcome ends the loading indicator that onCreate or onUserAuth showed
                // before building the list.
                removeLoader();
            }

            @Override
            public void onDataChanged() {
                super.onDataChanged();
                // When the thread is empty but the article is still flagged as commented, the flag
                // is cleared to follow the server data, for example after the only comment is
                // deleted.
                if (adapter.getItemCount() == 0 && InteractionsManager.getInstance().isCommented(article)) {
                    InteractionsManager.getInstance().unComment(article);
                }
                removeLoader();
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Reverse layout draws adapter position 0 at the bottom edge, so the on-screen order runs
        // opposite to the query order.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);
        // With no animator, live updates redraw rows in place without change animations.
        binding.list.setItemAnimator(null);

        setEmojiUi();
        updateUI();
    }

    private void setEmojiUi() {
        binding.emojiList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        binding.emojiList.setAdapter(new EmojiAdapter());
    }

    private void setListeners() {
        binding.comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text enables the button, whitespace included; the send handlers trim it and
                // reject a blank field.
                binding.action.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The keyboard action and the button run the same checks and the same send path.
        binding.comment.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));

        binding.action.setOnClickListener(this::handleActionClick);
    }

    private void setArticleUI() {
        binding.title.setText(Utils.getSafeText(article.getTitle()));

        binding.source.setText(Utils.getSafeText(article.getSource()));

        // The image field only decides whether an icon is shown; the icon itself comes from
        // ConfigsManager, looked up by the article's source.
        if(!TextUtils.isEmpty(article.getImage().trim())){
            Picasso.get()
                    .load(ConfigsManager.image(article.getSource()))
                    .fit()
                    .centerCrop()
                    .into(binding.titleIcon);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        disableToolBarScroll();
        addBackArrow();

        article = (Article) getIntent().getSerializableExtra("article");

        // Listeners are attached in both branches, but sending does nothing until
        // FirebaseAuthManager reports a user.
        setListeners();

        if(FirebaseAuth.getInstance().getCurrentUser() == null){
            dialog = SignInAlert.show(this);
        } else {
            showLoader();
            setArticleUI();
            setListAdapter();
        }
    }

    @Override
    public void onBackPressed() {
        // In edit mode the first back press only clears the input and leaves edit mode; a second
        // press closes the screen.
        if (inEditMode) {
            binding.comment.setText(null);
            binding.getRoot().requestFocus();
            inEditMode = false;
            return;
        }
        super.onBackPressed();
    }

    private void updateUI() {
        FirebaseUser user = FirebaseAuthManager.getInstance().getUser();

        // Anonymous users keep the layout's default hint and avatar; only full accounts get the
        // configured hint and their photo.
        if (FirebaseAuth.getInstance().getCurrentUser() != null && !FirebaseAuth.getInstance().getCurrentUser().isAnonymous()) {
            binding.comment.setHint(ConfigsManager.string("AddComment"));

            if (user != null && user.getPhotoUrl() != null) {
                Picasso.get()
                        .load(user.getPhotoUrl())
                        .placeholder(R.drawable.icn_account_grey)
                        .into(binding.icon);
            }

            // Recomputed here because text may have been typed before the list was built, while no
            // user existed.
            binding.action.setEnabled(!TextUtils.isEmpty(binding.comment.getText()));
        }
        addBackArrow();
    }

    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true in every case marks the action as handled, so a blank field or a missing
        // user swallows the key instead of passing it on.
        if (FirebaseAuthManager.getInstance().getUser() == null || TextUtils.isEmpty(binding.comment.getText().toString().trim())) {
            return true;
        }

        // IME_NULL is the action id reported for Enter on a hardware keyboard, so both the
        // soft-keyboard send action and Enter submit.
        if (EditorInfo.IME_ACTION_SEND == actionId || actionId == EditorInfo.IME_NULL) {
            if (inEditMode) {
                editComment(binding.comment.getText().toString(), editID);
            } else {
                postComment(binding.comment.getText().toString());
            }
            // The text has already been read for the write call, so clearing the field here loses
            // nothing.
            binding.comment.setText("");
            hideKeyboard(binding.comment);
        }
        return true;
    }

    private void handleActionClick(View v) {
        if (FirebaseAuthManager.getInstance().getUser() == null || TextUtils.isEmpty(binding.comment.getText().toString().trim())) {
            return;
        }

        if (inEditMode) {
            editComment(binding.comment.getText().toString(), editID);
        } else {
            postComment(binding.comment.getText().toString());
        }
        binding.comment.setText("");
        hideKeyboard(binding.comment);
    }

    private void postComment(String text) {
        // Tracking runs before the user check, so it is recorded even when nothing is posted.
        trackAction("post_comment");
        FirebaseUser user = FirebaseAuthManager.getInstance().getUser();
        if (user == null) return;
        // A user without a display name is posted as "anonymous", and one without a photo gets a
        // fixed image URL.
        Comment comment = new Comment(user.getUid(),
                TextUtils.isEmpty(user.getDisplayName()) ? "anonymous" : user.getDisplayName(),
                user.getPhotoUrl() == null ? "https://images.example/anonymous.png" : user.getPhotoUrl().toString(),
                text);
        // The database write, the commented flag and the "comment" interaction record are three
        // separate calls; none of them waits on another.
        FDBManager.getInstance().comment(article, comment);
        InteractionsManager.getInstance().comment(article);
        InteractionsManager.getInstance().updateInteraction(article, "comment");
    }

    private void editComment(String text, String id) {
        FirebaseUser user = FirebaseAuthManager.getInstance().getUser();
        if (user == null) return;
        Comment comment = new Comment(user.getUid(),
                TextUtils.isEmpty(user.getDisplayName()) ? "anonymous" : user.getDisplayName(),
                user.getPhotoUrl() == null ? "https://images.example/anonymous.png" : user.getPhotoUrl().toString(),
                text);
        // An edit rewrites the entry under id with the current profile and new text; it sets the
        // commented flag but records no interaction.
        FDBManager.getInstance().editComment(article, comment, id);
        InteractionsManager.getInstance().comment(article);
        // Edit state is cleared here; the caller clears the input field afterwards.
        editID = null;
        inEditMode = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is tied to onStart/onStop, so onUserAuth is delivered only between those
        // calls.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the thread after sign-in the same way the signed-in branch of onCreate does, closing
     * the sign-in dialog first.
     */
    @Subscribe
    public void onUserAuth(KoritaEvents.UserAuth event) {
        dialog.dismiss();
        showLoader();
        setArticleUI();
        setListAdapter();
        updateUI();
    }

    /**
     * Binds one raw comment snapshot into a row and wires its reply, like and options actions to
     * the outer activity's input and managers.
     */
    public class CommentItemViewHolder extends RecyclerView.ViewHolder {

        private ItemCommentBinding binding;

        public CommentItemViewHolder(ItemCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DataSnapshot model) {
            HashMap<String, Object> likes = null;
            HashMap<String, Object> unlikes = null;
            HashMap<String, Object> comment = null;
            // The snapshot value is a map keyed by child name; likes and unlikes are maps keyed by
            // user id, and the comment body sits in a child map under the key "comment".
            HashMap<String, Object> rawData = (HashMap<String, Object>) model.getValue();
            String id = model.getKey();
            // Every child map is checked; if more than one holds a comment, the last one visited
            // wins, and HashMap order is unspecified.
            for (Object child : rawData.values()) {
                if (child instanceof HashMap) {
                    HashMap<String, Object> childMap = (HashMap) child;
                    if (childMap.get("comment") != null) {
                        comment = (HashMap<String, Object>) childMap.get("comment");
                    }
                }
            }

            // A row with no comment map is not bound.
            if (comment == null) return;

            String myId = FirebaseAuthManager.getInstance().getUser().getUid();
            int likesCount = 0;
            int unLikesCount = 0;
            // Each count is the number of entries in its map; a missing map counts as zero.
            if (rawData.get("likes") != null) {
                likes = (HashMap<String, Object>) rawData.get("likes");
                likesCount = likes.size();
            }
            if (rawData.get("unlikes") != null) {
                unlikes = (HashMap<String, Object>) rawData.get("unlikes");
                unLikesCount = unlikes.size();
            }
            Comment commentModel = new Comment(comment);

            binding.reply.setText(ConfigsManager.string("Reply"));
            binding.reply.setOnClickListener(v -> {
                onReplyClick(commentModel, v);
            });

            // The count guard keeps containsKey from running on a null map.
            boolean likeStatus = likesCount > 0 && likes.containsKey(myId);
            boolean unlikeStatus = unLikesCount > 0 && unlikes.containsKey(myId);

            // The avatar loads only for a non-empty image string.
            if (Uri.parse(commentModel.getImage()) != null && !TextUtils.isEmpty(commentModel.getImage())) {
                Picasso.get()
                        .load(commentModel.getImage())
                        .placeholder(R.drawable.icn_account_grey)
                        .into(binding.icon);
            }

            // For username Ana and comment hi the text is "Ana hi", and the bold span covers 0 to
            // 3, the name only.
            SpannableStringBuilder commentText = new SpannableStringBuilder(commentModel.getUsername() + " " + commentModel.getComment());
            commentText.setSpan(new StyleSpan(Typeface.BOLD), 0, commentModel.getUsername().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.comment.setText(commentText);

            binding.ago.setReferenceTime(commentModel.getStamp());

            toggleLike(likeStatus);

            binding.like.setOnClickListener(v -> {
                // The handler keeps the statuses captured at bind time until the row is bound
                // again.
                onLikeClick(unlikeStatus, id, likeStatus, v);
            });

            if (likesCount > 0) {
                // The plural form is chosen by likesCount, and the count is also passed as the
                // format argument.
                binding.likeCount.setText(getResources().getQuantityString(R.plurals.like_messages, likesCount, String.valueOf(likesCount)));
                binding.likeCount.setVisibility(View.VISIBLE);
            } else {
                binding.likeCount.setVisibility(View.GONE);
            }

            // check if our comment - show options
            String userID = FirebaseAuth.getInstance().getCurrentUser().getUid();
            // The options button shows only when the signed-in uid matches the comment's user id,
            // compared ignoring case.
            if (TextUtils.isEmpty(userID) || !userID.equalsIgnoreCase(commentModel.getUserId())) {
                binding.more.setVisibility(View.GONE);
            } else {
                binding.more.setOnClickListener(v -> onMoreClick(id, commentModel, v));
                binding.more.setVisibility(View.VISIBLE);
            }
        }

        private void onReplyClick(Comment commentModel, View v) {
            // A name like Ana Silva becomes "@Ana_Silva ", so the tag is one token for tagged, and
            // the cursor lands after the trailing space.
            String reply = "@" + commentModel.getUsername().replace(" ", "_") + " ";
            CommentActivity.this.binding.comment.setText(tagged(reply));
            CommentActivity.this.binding.comment.setSelection(reply.length());
            CommentActivity.this.binding.comment.requestFocus();

            // The keyboard is asked for 200 ms after focus is requested, through a delayed post on
            // the input.
            CommentActivity.this.binding.comment.postDelayed(this::focusCommentInput, 200);
        }

        // Bolds every "@name" token up to the next space, newline or end of text.
        private SpannableString tagged(String str) {
            SpannableString spannableString = new SpannableString(str);
            // For "@Ana_Silva " (length 11), tagStart=0 and the space at i=10 gives a bold span of 0 to
            // 10, which excludes the space.
            int tagStart = -1;
            for (int i = 0; i < str.length(); ++i) {
                if (str.charAt(i) == '@') {
                    tagStart = i;
                } else if ((str.charAt(i) == ' ' || str.charAt(i) == '\n' ||
                        (i == (str.length() - 1) && tagStart != -1)) && tagStart != -1) {
                    // At the last character the end moves one past it, so that character is
                    // included: "@Ana" reaches i=3, moves to 4 and gets a bold span of 0 to 4,
                    // which also ends the loop.
                    if (i == str.length() - 1) i += 1;
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), tagStart, i, Spannable
                            .SPAN_EXCLUSIVE_EXCLUSIVE);

                    tagStart = -1;
                }
            }
            return spannableString;
        }

        private void focusCommentInput() {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(CommentActivity.this.binding.comment, 0);
        }

        /**
         * Toggles the user's like from the bind-time statuses: an existing unlike is removed, then
         * an existing like is removed or a new like is added.
         */
        private void onLikeClick(boolean unlikeStatus, String id, boolean likeStatus, View v) {
            if (unlikeStatus) {
                FDBManager.getInstance().removeUnlikeComment(article, id);
            }

            if (likeStatus) {
                FDBManager.getInstance().removeLikeComment(article, id);
            }

            if (likeStatus) {
                FDBManager.getInstance().removeLikeComment(article, id);
            } else {
                FDBManager.getInstance().likeComment(article, id);
            }
        }

        private void onMoreClick(String id, Comment commentModel, View v) {
            // The callback is set on the field after creation rather than passed in arguments, so
            // only this sheet instance has it.
            CommentMoreBottomSheet sheet = CommentMoreBottomSheet.newInstance();
            sheet.activity = new CommentMoreInterface() {
                @Override
                public void edit() {
                    // Edit loads the comment text, puts the cursor at its end and sets inEditMode
                    // and editID, so the next send goes to editComment.
                    CommentActivity.this.binding.comment.setText(commentModel.getComment());
                    CommentActivity.this.binding.comment.setSelection(CommentActivity.this.binding.comment.getText().length());
                    inEditMode = true;
                    editID = id;
                    CommentActivity.this.binding.comment.requestFocus();

                    CommentActivity.this.binding.comment.postDelayed(this::focusInputForEdit, 200);
                }

                private void focusInputForEdit() {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(CommentActivity.this.binding.comment, 0);
                }

                @Override
                public void delete() {
                    // Delete removes the entry and records an "uncomment" interaction;
                    // onDataChanged clears the commented flag once the list is empty.
                    FDBManager.getInstance().removeComment(article, id);
                    InteractionsManager.getInstance().updateInteraction(article, "uncomment");
                }
            };
            sheet.show(getSupportFragmentManager(), "bottom_sheet_more_comment");
        }

        void toggleLike(boolean enable) {
            // Filled heart when the current user likes the comment, outline otherwise.
            binding.like.setImageResource(enable ? (R.drawable.ic_heart) : (R.drawable.ic_outline_heart));
        }

    }

    /**
     * Horizontal strip of fixed emoji; tapping one appends it to the comment input.
     */
    public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.ViewHolder> {

        /**
         * Values are Unicode code points; code points above 0xFFFF need two chars, which
         * Character.toChars produces.
         */
        private Integer[] emojis = new Integer[]{0x1F600, 0x1F602, 0x2764, 0x1F60D, 0x1F44F, 0x1F494, 0x1F92F, 0x1F62D, 0x1F92E, 0x1F621, 0x1F648, 0x1F64F};
        private List<Integer> items = Arrays.asList(emojis);

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(new String(Character.toChars(items.get(position))));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji_list, parent, false));
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private final TextView textView;

            public ViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.emoji_item);
            }

            public void bind(String item) {
                textView.setText(item);

                textView.setOnClickListener(v -> {
                    onEmojiClick(item, v);
                });
            }

            private void onEmojiClick(String item, View v) {
                // String.format takes the field's plain string, so any bold spans from a reply tag
                // are dropped when the emoji is appended; the cursor then moves to the end.
                String newChars = String.format("%s%s", binding.comment.getText(), item);
                binding.comment.setText(newChars);
                binding.comment.setSelection(newChars.length());
            }

        }

    }

}
