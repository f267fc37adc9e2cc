package model

/** The purchase record under the name the billing core's extension pieces import. */
typealias PurchaseRecord = records.PurchaseRecord
