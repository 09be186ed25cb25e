/*
 * Pairs a bit grid with the list of point arrays found alongside it; the constructor stores both
 * references as given, without copying.
 */
package unnamed;

import java.util.List;

public final class PatternResult {

  private final BitGrid matrix;
  private final List<ImagePoint[]> detectedPoints;

  public PatternResult(BitGrid matrix, List<ImagePoint[]> points) {
    this.matrix = matrix;
    this.detectedPoints = points;
  }

  public BitGrid getMatrix() {
    return matrix;
  }

  public List<ImagePoint[]> getDetectedPoints() {
    return detectedPoints;
  }
}
