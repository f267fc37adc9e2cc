/*
 * A single method supplies the contact details as one pair of two strings.
 */
package s5;

import androidx.core.util.Pair;

/**
 * Implemented by the Application: the contact details that the feedback screen sends with a message.
 */
public interface ContactDetailsProvider {
    Pair<String, String> contactDetails();
}
