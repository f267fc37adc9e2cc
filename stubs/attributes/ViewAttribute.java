// Stands in for a library-internal type that the app's merged library copies name (AndroidUtils): ConstraintLayout's ConstraintAttribute.
package attributes;

import androidx.constraintlayout.widget.ConstraintAttribute;

public class ViewAttribute {
    public String attributeName;
    public ConstraintAttribute.AttributeType attributeType;
}
