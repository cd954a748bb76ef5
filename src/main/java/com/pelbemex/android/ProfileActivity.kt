/*
 * Shows the signed-in user's name, photo and email, and lets the user rename the account, delete
 * it or sign out. The name and the email each come from the first auth provider entry that has a
 * non-blank value. The toolbar's right label switches between modes: setEdit makes a tap unlock
 * the name field, and the text watcher swaps in setSave once the text differs from the stored
 * name. A successful profile update locks the field and calls setEdit again. With no signed-in
 * user, the name, email and account buttons are left unfilled and unwired.
 */
package com.pelbemex.android

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import com.pelbemex.android.base.BaseActivity
import com.pelbemex.android.configs.ConfigsManager
import com.pelbemex.android.databinding.ActivityProfileBinding
import com.squareup.picasso.Picasso

class ProfileActivity : BaseActivity() {

    /**
     * Read once, when the activity object is constructed. setSave updates this captured user,
     * while account deletion reads the current user again at tap time.
     */
    private val user: FirebaseUser? = FirebaseAuth.getInstance().currentUser

    lateinit var binding: ActivityProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        disableToolBarScroll()
        addBackArrow()

        title = ConfigsManager.string("ProfileTitle")
        baseBinding.rightText.text = ConfigsManager.string("Edit")
        baseBinding.rightText.visibility = View.VISIBLE
        setEdit(baseBinding.rightText)

        // Example: if the provider entries have display names null and X, the loop skips the first
        // and picks X. If no entry has one, the name stays Anonymous.
        user?.let { profile ->
            var displayName: String?
            var name = "Anonymous"
            for (info in profile.providerData) {
                displayName = info.displayName
                if (!displayName.isNullOrBlank()) {
                    name = info.displayName ?: "Anonymous"
                    break
                }
            }
            Picasso.get().load(profile.photoUrl).placeholder(R.drawable.icn_account_grey)
                .into(binding.userIcon)
            // The text is set before the watcher is added, so filling in the initial name does not
            // trigger the save logic.
            binding.userName.setText(name)
            binding.userName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Save is offered only when the text is non-blank and differs from the saved
                    // name. Otherwise the right label is emptied and tapping it does
                    // nothing.
                    name = profile.displayName?.takeUnless { it.isBlank() } ?: name
                    if (s.isNullOrBlank() || s.toString() == name) {
                        baseBinding.rightText.text = ""
                        baseBinding.rightText.setOnClickListener { }
                    } else {
                        setSave(baseBinding.rightText)
                    }
                }

            })

            // The email is chosen the same way as the name, from the first provider entry with a
            // non-blank address, and stays empty if no entry has one.
            var email = ""
            for (info in profile.providerData) {
                val providerEmail = info.email
                if (!providerEmail.isNullOrBlank()) {
                    email = providerEmail
                    break
                }
            }
            binding.userEmail.text = email

            // Deletion acts on the user who is current at tap time. On failure, any error message
            // is shown and then the user is signed out. Both outcomes close the screen.
            binding.deleteAccount.setOnClickListener {
                FirebaseAuth.getInstance().currentUser?.delete()
                    ?.addOnSuccessListener {
                        finish()
                    }
                    ?.addOnFailureListener {
                        it.message?.let { error ->
                            Snackbar.make(
                                findViewById<View>(android.R.id.content)!!,
                                error,
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                        FirebaseAuth.getInstance().signOut()
                        finish()
                    }
            }

            binding.logOut.setOnClickListener {
                FirebaseAuth.getInstance().signOut()
                finish()
            }
        }
    }

    /**
     * A tap blanks the label, unlocks the name field, moves the cursor to the end and asks for the
     * keyboard. This listener stays attached until the watcher replaces it on the next text
     * change.
     */
    private fun setEdit(textView: TextView) {
        textView.setOnClickListener {
            textView.text = ""
            binding.userName.isEnabled = true
            binding.userName.requestFocus()
            binding.userName.setSelection(binding.userName.length())
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.userName, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Shows the save text and makes a tap send the field's current text as the new display name of
     * the user captured at construction. On success the field is locked again and the Edit label
     * and handler come back. On failure the field stays editable and the error message is shown.
     */
    private fun setSave(textView: TextView) {
        baseBinding.rightText.text = ConfigsManager.string("LabelSave")
        textView.setOnClickListener {
            user?.let { profile ->
                profile.updateProfile(
                    UserProfileChangeRequest.Builder()
                        .setDisplayName(binding.userName.text.toString()).build()
                )?.addOnSuccessListener {
                    binding.userName.isEnabled = false
                    binding.userName.clearFocus()
                    textView.text = ConfigsManager.string("Edit")
                    setEdit(textView)
                }?.addOnFailureListener {
                    Snackbar.make(
                        findViewById<View>(android.R.id.content)!!,
                        it.message.toString(),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
