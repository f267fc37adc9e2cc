// Stands in for a library-internal type that the app's merged library copies name (AttributeSet2, AttributeAccess): kotlin-reflect's type attribute that carries annotations.
package app.attributes

import app.annotations.Annotations

class AnnotationsTypeAttribute(val annotations: Annotations)
