/*
 * Fills in the contact form and checks the per-field errors and the send button's enabled state as
 * the text changes. It then sends twice: once to a local port where no server is expected, and
 * once to the backend. Each time it checks the toast, whether the screen closes, and, on success,
 * the fields the backend received.
 */
package com.pelbemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @BeforeClass
    public static void backend() {
        Host.backend();
    }

    /** Contact form: checked as typed, send only when valid; an unreachable server errs, then the message goes through. */
    @Test
    public void contactFormValidatesAndSendsTheMessage() {
        Activity home = Host.home();
        ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("CONTACT_US"), home);
        Activity contact = Host.follow();
        EditText email = contact.findViewById(R.id.email);
        TextInputLayout emailLayout = contact.findViewById(R.id.layout_email);
        TextInputLayout messageLayout = contact.findViewById(R.id.message_layout);
        View send = contact.findViewById(R.id.action);
        assertFalse(send.isEnabled());

        email.setText("reader@");
        // An invalid field gets an error of a single space, so the layout marks the field without
        // showing a message.
        assertEquals(" ", emailLayout.getError().toString());
        email.setText("reader@example.com");
        assertNull(emailLayout.getError());
        ((EditText) contact.findViewById(R.id.subject)).setText("Weather row");
        ((EditText) contact.findViewById(R.id.message)).setText("   ");
        // A message of only spaces counts as empty.
        assertEquals(" ", messageLayout.getError().toString());
        assertFalse(send.isEnabled());
        ((EditText) contact.findViewById(R.id.message)).setText("Please add Leeds.");
        assertNull(messageLayout.getError());
        assertTrue(send.isEnabled());

        // Pointing the korita.backend property at port 9 on the local host is expected to make
        // this send fail.
        System.setProperty("korita.backend", "http://127.0.0.1:9/");
        try {
            send.performClick();
            // The progress view going away marks the end of the failed request.
            assertTrue(Host.await(() -> contact.findViewById(R.id.progress).getVisibility() == View.GONE));
        } finally {
            // Restored in finally, so the second send and any later test reach the backend even if
            // the wait fails.
            System.setProperty("korita.backend", Host.backend().url());
        }
        assertEquals("Your message could not be sent. Please fill in every field and try again.", ShadowToast.getTextOfLatestToast());
        // A failed send keeps the screen open with the fields as typed, so the same click can
        // resend.
        assertFalse(contact.isFinishing());

        send.performClick();
        assertTrue(Host.await(contact::isFinishing));
        assertEquals("Thank you, your message was sent.", ShadowToast.getTextOfLatestToast());
        // The last message recorded by the backend is this one; comparing the whole map also rules
        // out extra fields.
        Map<String, String> received = Host.backend().contactMessages().get(Host.backend().contactMessages().size() - 1);
        assertEquals(Map.of("email", "reader@example.com", "subject", "Weather row", "message", "Please add Leeds."), received);
    }
}
