/*
 * Bottom sheet with Edit and Delete buttons for one comment; each tap calls the matching method on
 * the activity field and then dismisses the sheet. The caller must set that field after
 * newInstance and before showing the sheet, and onDetach clears it.
 */
package com.pelbemex.android.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.databinding.ViewCommentMoreBinding;

public class CommentMoreBottomSheet extends BottomSheetDialogFragment {

    public CommentMoreInterface activity;

    /**
     * The arguments bundle is empty; all state passes through the activity field.
     */
    public static CommentMoreBottomSheet newInstance() {
        Bundle args = new Bundle();
        CommentMoreBottomSheet fragment = new CommentMoreBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewCommentMoreBinding binding = ViewCommentMoreBinding.inflate(inflater, container, false);

        binding.edit.setText(ConfigsManager.string("Edit"));
        binding.edit.setOnClickListener(this::onEditClick);

        binding.delete.setText(ConfigsManager.string("Delete"));
        binding.delete.setOnClickListener(this::onDeleteClick);

        // A sheet the system recreated (rotation, process restore) has no callback, so it closes
        // instead of offering taps that nothing handles.
        if (activity == null) {
            dismiss();
        }

        return binding.getRoot();
    }

    private void onEditClick(View v) {
        activity.edit();
        dismiss();
    }

    private void onDeleteClick(View v) {
        activity.delete();
        dismiss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the callback on detach releases the reference to the caller's anonymous class
        // and its outer activity.
        activity = null;
    }
}
