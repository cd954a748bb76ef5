/*
 * Collects a sender email, subject and message, checks them as the user types and when each field
 * loses focus, and posts them to a remote contact endpoint. Each field's listener sets or clears
 * its layout's error and then calls checkButtonStatus. That method enables the send button and
 * attaches sendMessage only while all three checks pass. sendMessage repeats the checks, shows the
 * progress indicator and enqueues the request. Its callback hides the indicator again and closes
 * the screen only when the response body reports success.
 */
package com.pelbemex.android

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.pelbemex.android.base.BaseActivity
import com.pelbemex.android.configs.ConfigsManager
import com.pelbemex.android.databinding.ActivityContactUsBinding
import com.pelbemex.android.env.EnvManager
import com.pelbemex.android.model.ContactMessage
import com.pelbemex.android.model.ContactResponse
import com.pelbemex.android.network.RestClient
import com.pelbemex.android.utils.afterTextChanged
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactUsActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener is set up, and every other method reads views
     * through it, so none of them may run before onCreate.
     */
    lateinit var binding: ActivityContactUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        disableToolBarScroll()
        addBackArrow()
        // Keeps the keyboard hidden when the screen opens, and pans the window instead of resizing
        // it when the keyboard appears.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        title = ConfigsManager.string("ContactDeveloperLabel")

        val contactMail = ConfigsManager.string("ContactDeveloperMail")
        // The address is wrapped in bold tags, so after Html.fromHtml only the address, not the
        // label before it, appears bold.
        val contactAlternative = "${ConfigsManager.string("ContactLabel")} <b>$contactMail</b>"
        binding.alternative.text = Html.fromHtml(contactAlternative, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
        // A tap copies only the bare address, without the label, to the clipboard, and the same
        // copied string serves as the clip label and the toast text.
        binding.alternative.setOnClickListener {
            val clipboard: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText(getString(R.string.copied), contactMail)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, getString(R.string.copied), Toast.LENGTH_SHORT).show()
        }
        // A one-space error flags the field as invalid without showing any message text, and null
        // clears the flag. The button state is recomputed after every edit.
        binding.email.afterTextChanged {
            if (!Patterns.EMAIL_ADDRESS.matcher(it).matches()) {
                binding.layoutEmail.error = " "
            } else {
                binding.layoutEmail.error = null
            }
            checkButtonStatus()
        }
        // Runs the same check when the field loses focus, so leaving an untouched empty field also
        // flags it. Gaining focus changes nothing.
        binding.email.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (!Patterns.EMAIL_ADDRESS.matcher(binding.email.text.toString()).matches())
                    binding.layoutEmail.error = " "
                else
                    binding.layoutEmail.error = null
                checkButtonStatus()
            }
        }
        // The subject and the message only need one non-whitespace character, so a value of three
        // spaces is flagged just like an empty one.
        binding.subject.afterTextChanged {
            if (it.isBlank()) {
                binding.subjectLayout.error = " "
            } else {
                binding.subjectLayout.error = null
            }
            checkButtonStatus()
        }
        binding.subject.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (binding.subject.text.toString().isBlank())
                    binding.subjectLayout.error = " "
                else
                    binding.subjectLayout.error = null
                checkButtonStatus()
            }
        }
        binding.message.afterTextChanged {
            if (it.isBlank()) {
                binding.messageLayout.error = " "
            } else {
                binding.messageLayout.error = null
            }
            checkButtonStatus()
        }
        binding.message.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (binding.message.text.toString().isBlank())
                    binding.messageLayout.error = " "
                else
                    binding.messageLayout.error = null
                checkButtonStatus()
            }
        }
    }

    /**
     * Called after every edit and every focus loss. The click listener is attached only in the
     * valid case and removed otherwise, so the disabled button has no handler left from an earlier
     * valid state.
     */
    private fun checkButtonStatus() {
        if (isEmailValid() && isSubjectValid() && isMessageValid()) {
            binding.action.isEnabled = true
            binding.action.setOnClickListener {
                sendMessage()
            }
        } else {
            binding.action.isEnabled = false
            binding.action.setOnClickListener(null)
        }
    }

    /**
     * A null text counts as invalid. Otherwise the whole text must match the platform email
     * pattern, so an address with a trailing space fails.
     */
    private fun isEmailValid() =
        !(binding.email.text == null || !Patterns.EMAIL_ADDRESS.matcher(binding.email.text.toString())
            .matches())

    private fun isSubjectValid() = !(binding.subject.text == null || binding.subject.text?.isBlank() == true)

    private fun isMessageValid() = !(binding.message.text == null || binding.message.text?.isBlank() == true)

    /**
     * The checks run in email, subject, message order and stop at the first failure, so at most
     * one field is flagged per tap.
     */
    private fun sendMessage() {
        if (!isEmailValid()) {
            binding.layoutEmail.error = " "
            return
        }
        if (!isSubjectValid()) {
            binding.subjectLayout.error = " "
            return
        }
        if (!isMessageValid()) {
            binding.messageLayout.error = " "
            return
        }
        val email = binding.email.text.toString()
        val subject = binding.subject.text.toString()
        val message = binding.message.text.toString()
        if (TextUtils.isEmpty(email)) {
            binding.layoutEmail.error = ""
            return
        }
        if (TextUtils.isEmpty(subject)) {
            binding.subjectLayout.error = ""
            return
        }
        if (TextUtils.isEmpty(message)) {
            binding.messageLayout.error = ""
            return
        }
        // The indicator is shown before enqueueing and hidden again in both callbacks, which
        // Retrofit delivers on the main thread on Android.
        binding.progress.visibility = View.VISIBLE
        val contactMessage = ContactMessage(email, subject, message)
        RestClient.getInstance().lambdaService().contact(EnvManager.getEnv(), contactMessage)
            .enqueue(object : Callback<ContactResponse> {
                override fun onFailure(call: Call<ContactResponse>, t: Throwable) {
                    Toast.makeText(
                        this@ContactUsActivity,
                        ConfigsManager.string("ContactError"),
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.progress.visibility = View.GONE
                }

                override fun onResponse(
                    call: Call<ContactResponse>,
                    response: Response<ContactResponse>
                ) {
                    // Retrofit gives a null body for non-2xx responses, so an HTTP error leads to
                    // the same error toast as a body whose success check is false.
                    val valid = response.body()?.isSucess() == true
                    if (valid) {
                        Toast.makeText(
                            this@ContactUsActivity,
                            ConfigsManager.string("ContactSuccess"),
                            Toast.LENGTH_SHORT
                        ).show()
                        // Only a confirmed success closes the screen. On an error the form keeps
                        // its text, so the user can send again.
                        finish()
                    } else {
                        Toast.makeText(
                            this@ContactUsActivity,
                            ConfigsManager.string("ContactError"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    binding.progress.visibility = View.GONE
                }

            })
    }
}
