package unnamed;

/**
 * <p>This class contains utility methods for performing mathematical operations over
 * the Galois Fields. Operations use a given primitive polynomial in calculations.</p>
 *
 * <p>Throughout this package, elements of the GF are represented as an {@code int}
 * for convenience and speed (but at the cost of memory).
 * </p>
 */
public final class GaloisField {

  /**
   * Each constant builds its exp and log tables once, when the class loads. FIELD_256_BASE0
   * differs from FIELD_256 in both polynomial and generator base.
   */
  public static final GaloisField FIELD_4096 =
      new GaloisField(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
  public static final GaloisField FIELD_1024 =
      new GaloisField(0x409, 1024, 1); // x^10 + x^3 + 1
  public static final GaloisField FIELD_64 = new GaloisField(0x43, 64, 1); // x^6 + x + 1
  public static final GaloisField FIELD_16 = new GaloisField(0x13, 16, 1); // x^4 + x + 1
  public static final GaloisField FIELD_256_BASE0 = new GaloisField(0x11D, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
  public static final GaloisField FIELD_256 = new GaloisField(0x12D, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1
  public static final GaloisField DEFAULT_FIELD = FIELD_256;
  public static final GaloisField SMALL_FIELD = FIELD_64;

  private final int[] expTable;
  private final int[] logTable;
  private final GaloisPolynomial zero;
  private final GaloisPolynomial one;
  private final int size;
  private final int primitive;
  private final int generatorBase;

  /**
   * Create a representation of GF(size) using the given primitive polynomial.
   *
   * @param primitive irreducible polynomial whose coefficients are represented by
   *  the bits of an int, where the least-significant bit represents the constant
   *  coefficient
   */
  public GaloisField(int primitive, int size, int b) {
    this.primitive = primitive;
    this.size = size;
    this.generatorBase = b;

    // Element i of expTable is 2^i. Shifting doubles x, and once x reaches size the polynomial is
    // XORed in and the result masked back below size. In FIELD_16 (0x13), x goes 8 -> 16, then
    // 16^0x13 = 3, so expTable[4] = 3.
    expTable = new int[size];
    logTable = new int[size];
    int x = 1;
    for (int i = 0; i < size; i++) {
      expTable[i] = x;
      x <<= 1; // x = x * 2; we're assuming the generator alpha is 2
      if (x >= size) {
        x ^= primitive;
        x &= size-1;
      }
    }
    // With a primitive polynomial, expTable[size-1] is 1 again. Stopping at size-2 keeps
    // logTable[1] at 0 instead of size-1.
    for (int i = 0; i < size-1; i++) {
      logTable[expTable[i]] = i;
    }

    //logTable[0] == 0 but this should never be used
    zero = new GaloisPolynomial(this, new int[]{0});
    one = new GaloisPolynomial(this, new int[]{1});
  }

  /**
   * @return the monomial representing coefficient * x^degree
   */
  GaloisPolynomial monomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    // A zero coefficient returns the shared zero polynomial, whatever the degree.
    if (coefficient == 0) {
      return zero;
    }
    int[] coefficients = new int[degree + 1];
    // Index 0 holds the highest-degree term, and the remaining entries stay 0.
    coefficients[0] = coefficient;
    return new GaloisPolynomial(this, coefficients);
  }

  /**
   * @return 2 to the power of a in GF(size)
   */
  int exp(int a) {
    // No reduction is done, so a must be in 0..size-1.
    return expTable[a];
  }

  public int getGeneratorBase() {
    return generatorBase;
  }

  /**
   * @return multiplicative identity
   */
  GaloisPolynomial getOne() {
    return one;
  }

  /**
   * @return the size of this field
   */
  public int getSize() {
    return size;
  }

  /**
   * @return additive identity of this field
   */
  GaloisPolynomial getZero() {
    return zero;
  }

  /**
   * @return multiplicative inverse of a
   */
  int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    }
    // Logs run 0..size-2, so the index stays within 1..size-1. For a = 1 it is size-1, which maps
    // back to 1.
    return expTable[size - logTable[a] - 1];
  }

  /**
   * @return base 2 log of a in GF(size)
   */
  int log(int a) {
    if (a == 0) {
      throw new IllegalArgumentException();
    }
    return logTable[a];
  }

  /**
   * @return product of a and b in GF(size)
   */
  int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    // The sum of two logs can reach 2*(size-2), so it is reduced mod size-1. In GF(16), 10 + 8 =
    // 18 becomes 3.
    return expTable[(logTable[a] + logTable[b]) % (size - 1)];
  }

  @Override
  public String toString() {
    return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
  }

  /**
   * In characteristic 2, addition and subtraction are the same XOR.
   */
  static int addOrSubtract(int a, int b) {
    return a ^ b;
  }
}
