// Stands in for a library-internal type that the app's merged library copies name (BillingLStateCollector): kotlinx.coroutines' FlowCollector.
package app.flow

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
