/*
 * Reads one polystar shape object from a Lottie JSON stream into a PolystarShape. Each key is
 * matched against NAMES by index and parsed into its own local. Animated numbers go through
 * NumberValueParser and the position goes through PointValueParser. Unknown keys are skipped
 * together with their values. Any key missing from the JSON leaves its field null, hidden false,
 * and the direction taken from starType.
 */
package o;

import android.graphics.PointF;

import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class PolystarShapeParser {

  /**
   * The order of the options sets the selectName indices used by the switch, so reordering the
   * keys means renumbering the cases.
   */
  private static final JsonReader.Options NAMES =
      JsonReader.Options.of(
          "nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd", "d");

  static PolystarShape parse(
      JsonReader reader, Composition composition, int starType)
      throws IOException {
    String name = null;
    PolystarShape.Type type = null;
    AnimatableNumber points = null;
    AnimatableValue<PointF, PointF> position = null;
    AnimatableNumber rotation = null;
    AnimatableNumber innerRadius = null;
    AnimatableNumber outerRadius = null;
    AnimatableNumber innerRoundedness = null;
    AnimatableNumber outerRoundedness = null;
    boolean hidden = false;
    // The direction defaults from the caller's starType, and a "d" key read later overrides it;
    // for example starType 3 gives true and starType 1 gives false.
    boolean reversed = starType == 3;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          type = PolystarShape.Type.forValue(reader.nextInt());
          break;
        case 2:
          points = NumberValueParser.parseNumber(reader, composition, false);
          break;
        case 3:
          position = PointValueParser.parse(reader, composition);
          break;
        case 4:
          rotation = NumberValueParser.parseNumber(reader, composition, false);
          break;
        case 5:
          // Both radii are read with parseDimension, while points, rotation and roundedness use
          // parseNumber.
          outerRadius = NumberValueParser.parseDimension(reader, composition);
          break;
        case 6:
          outerRoundedness = NumberValueParser.parseNumber(reader, composition, false);
          break;
        case 7:
          innerRadius = NumberValueParser.parseDimension(reader, composition);
          break;
        case 8:
          innerRoundedness = NumberValueParser.parseNumber(reader, composition, false);
          break;
        case 9:
          hidden = reader.nextBoolean();
          break;
        case 10:
          // A "d" value of 3 marks the shape reversed; any other number, such as 1, clears it.
          reversed = (reader.nextInt() == 3);
          break;
        default:
          // selectName returns -1 for an unmatched name without consuming it, so the name is
          // skipped before its value.
          reader.skipName();
          reader.skipValue();
      }
    }
    return new PolystarShape(name, type, points, position, rotation, innerRadius, outerRadius,
        innerRoundedness, outerRoundedness, hidden, reversed);
  }
}
