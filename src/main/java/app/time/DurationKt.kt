package app.time

import app.time.a

// The value is shifted left by one bit; the lowest bit holds the unit discriminator
fun durationOf(normalValue: Long, unitDiscriminator: Int): a =
    a((normalValue shl 1) + unitDiscriminator)

// Discriminator 1 marks a value stored in milliseconds
fun durationOfMillis(normalMillis: Long): a =
    a((normalMillis shl 1) + 1L)

/**
 * For example, 1 ms is 1,000,000 ns, so 1500 ms gives 1,500,000,000 ns.
 */
fun millisToNanos(millis: Long): Long = millis * 1000000
