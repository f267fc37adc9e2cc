package geometry

/**
 * A point of the protractor's dial, relative to its centre.
 */
class PolarPoint(var x: Float = 0f, var y: Float = 0f)
