package unnamed

/**
 * Every value comes from the wrapped java.util.Random, so seeding and thread behaviour follow that
 * instance.
 */
public abstract class RandomBase : Random() {
    /** The [java.util.Random] that produces the numbers. */
    public abstract val random: java.util.Random

    /** Returns the upper [bitCount] bits of the next random `Int`. */
    public override fun nextBits(bitCount: Int): Int =
            random.nextInt().takeUpperBits(bitCount)

    /** Returns the next random `Int` number. */
    public override fun nextInt(): Int = random.nextInt()

    /** Returns a random `Int` number between `0` (inclusive) and [until] (exclusive). */
    public override fun nextInt(until: Int): Int = random.nextInt(until)

    /** Returns the next random `Long` number. */
    public override fun nextLong(): Long = random.nextLong()
}
