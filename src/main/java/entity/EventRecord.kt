package entity

/** One recorded statistics event: its row id, the user it was recorded for and the event's name. */
class EventRecord(val id: Long, val userId: String?, val event: String?)
