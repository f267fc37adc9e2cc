// Stands in for a library-internal type that the app's merged library copies name (AttributeSet2, AttributeAccess): a type attribute's registry slot.
package task.queue

class AttributeIndex {
    var id = 0
}
