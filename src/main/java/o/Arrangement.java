package o;

import androidx.core.math.MathUtils;

/**
 * Cost-based algorithm to calculate arrangements of items with 3 cardinalities (small, medium and
 * large).
 * <p/>
 * <p>
 * Multiple calculations using different cardinalities are done and the one with the lowest cost
 * is the 'best fit'.
 * <p/>
 * <p>
 * An arrangement only gets a finite cost if its sizes are ordered like so
 * <i>Large &gt; Medium &gt; Small</i>.
 */
public final class Arrangement {

  final int priority;
  float smallSize;
  int smallCount;
  float mediumSize;
  int mediumCount;
  float largeSize;
  final int largeCount;
  final float cost;

  private float computeCost() {
    return largeSize * largeCount + mediumSize * mediumCount + smallSize * smallCount;
  }

  // Fits the small, large and medium sizes so that the total matches the target cost,
  // then shifts part of the medium size towards the preferred large size.
  private void adjust(float targetCost, float minSmallSize, float maxSmallSize, float preferedLarge) {
    // Positive when the current sizes fall short of the target total, negative when they
    // overshoot.
    float cost = targetCost - computeCost();
    if (smallCount > 0 && cost > 0) {
      smallSize += Math.min(cost / smallCount, maxSmallSize - smallSize);
    } else if (smallCount > 0 && cost < 0) {
      smallSize += Math.max(cost / smallCount, minSmallSize - smallSize);
    }

    // Without small items the small size is zeroed so it adds nothing to the large-size solve.
    smallSize = smallCount > 0 ? smallSize : 0;
    largeSize = solveLargeSize(targetCost, smallCount, smallSize, mediumCount, largeCount);
    mediumSize = (smallSize + largeSize) / 2;

    if (mediumCount > 0 && largeSize != preferedLarge) {

      float deltaSizePrefered = (preferedLarge - largeSize) * largeCount;
      // The shift is capped at a tenth of the total medium size.
      float deltaAbs = Math.min(Math.abs(deltaSizePrefered), mediumSize * 0.1f * mediumCount);
      if (deltaSizePrefered > 0) {
        mediumSize -= deltaAbs / mediumCount;
        largeSize += deltaAbs / largeCount;
      } else {
        mediumSize += deltaAbs / mediumCount;
        largeSize -= deltaAbs / largeCount;
      }
    }

  }

  private boolean isOrdered() {
    if (largeCount > 0 && smallCount > 0 && mediumCount > 0) {
      return largeSize > mediumSize && mediumSize > smallSize;
    } else if (largeCount > 0 && smallCount > 0) {
      return largeSize > smallSize;
    }
    return true;
  }

  private float penalty(float preferedLarge) {
    // Unordered arrangements get Float.MAX_VALUE, so any ordered arrangement beats them.
    return isOrdered() ? priority * Math.abs(preferedLarge - largeSize) : Float.MAX_VALUE;
  }

  public Arrangement(int priority, float smallSize, float minSmallSize, float maxSmallSize,
          int smallCount, float mediumSize, int mediumCount, float largeSize, int largeCount,
          float targetCost) {
    super();
    this.priority = priority;
    this.smallSize = MathUtils.clamp(smallSize, minSmallSize, maxSmallSize);
    this.smallCount = smallCount;
    this.mediumSize = mediumSize;
    this.mediumCount = mediumCount;
    this.largeSize = largeSize;
    this.largeCount = largeCount;

    // The requested large size is passed as the preferred large size.
    adjust(targetCost, minSmallSize, maxSmallSize, largeSize);

    // The parameter shadows the field, so the cost measures how far the adjusted large size
    // drifted from the requested one.
    this.cost = penalty(largeSize);
  }

  @Override
  public String toString() {
    return "Arrangement [priority=" + priority + ", smallCount=" + smallCount + ", smallSize="
            + smallSize + ", mediumCount=" + mediumCount + ", mediumSize=" + mediumSize
            + ", largeCount=" + largeCount + ", largeSize=" + largeSize + ", cost=" + cost + "]";
  }

  public static Arrangement create(float targetCost, float smallSize, float minSmallSize, float maxSmallSize, int[] smallCounts,
          float mediumSize, int[] mediumCounts, float largeSize, int[] largeCounts) {
    Arrangement bestResult = null;
    int priority = 1;
    for (int large : largeCounts) {
      for (int medium : mediumCounts) {
        for (int small : smallCounts) {
          Arrangement result = new Arrangement(priority, smallSize, minSmallSize, maxSmallSize,
                  small, mediumSize, medium, largeSize, large, targetCost);

          // Strict comparison keeps the earlier combination on ties; a cost of exactly zero ends
          // the search.
          if (bestResult == null || result.cost < bestResult.cost) {
            if (result.cost == 0) {
              return result;
            }
            bestResult = result;
          }
          priority++;
        }
      }
    }
    // Null when any counts array is empty.
    return bestResult;
  }

  int totalCount() {
    return smallCount + mediumCount + largeCount;
  }

  // Large size that fills the target, with each medium item counted as half small, half large.
  private static float solveLargeSize(float targetCost, int smallCount, float smallSize, int mediumCount, int largeCount) {

    float halfMedium = mediumCount / 2f;

    // E.g. target 100, two small of 10, two medium, one large: (100 - 3*10) / (1 + 1) = 35.
    float largeSize = (targetCost - ((smallCount + halfMedium) * (smallCount > 0 ? smallSize : 0))) / (largeCount + halfMedium);

    return largeSize;
  }

}
