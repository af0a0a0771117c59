package mathutil

/**
 * Linear step from start (fraction 0) to 1 (fraction 1): interpolate(0.9f, 0.5f) is 0.95f.
 */
fun interpolate(start: Float, fraction: Float): Float = start + (1f - start) * fraction
