package binding;

/** The display-type dialog's binding slot; the dialog looks its views up itself once they exist. */
public final class DialogBinding {
}
