/*
 * Parses a shape-group JSON object into a ShapeGroup. Keys nm, c, o, tr and hd are matched by
 * index in NAMES. Color and opacity are read as animated numbers, and the transform is read
 * through TransformParser.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class ShapeGroupParser {

  private static final JsonReader.Options NAMES =
      JsonReader.Options.of("nm", "c", "o", "tr", "hd");

  static ShapeGroup parse(JsonReader reader, Composition composition)
      throws IOException {
    String name = null;
    AnimatableNumber color = null;
    AnimatableNumber opacity = null;
    TransformValue transform = null;
    boolean hidden = false;
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = NumberValueParser.parseNumber(reader, composition, false);
          break;
        case 2:
          opacity = NumberValueParser.parseNumber(reader, composition, false);
          break;
        case 3:
          transform = TransformParser.parse(reader, composition);
          break;
        case 4:
          hidden = reader.nextBoolean();
          break;
        default:
          // Any key not in NAMES has its value skipped. Keys missing from the JSON leave name,
          // color, opacity and transform null and hidden false.
          reader.skipValue();
      }
    }
    return new ShapeGroup(name, color, opacity, transform, hidden);
  }

}
