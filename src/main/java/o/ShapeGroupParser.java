package o;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class ShapeGroupParser {

    private static final JsonReader.Options KEYS = JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");
    private static final JsonReader.Options SHAPES_KEY = JsonReader.Options.of("shapes");

    static ShapeGroup parse(JsonReader reader, ParserContext context) throws IOException {
        String glyphFamily = null;
        String glyphStyle = null;
        double glyphSize = 0;
        double strWidth = 0;
        char character = '\u0000';
        List<ShapeContent> content = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(KEYS)) {
                case 0:
                    character = reader.nextString().charAt(0);
                    break;
                case 1:
                    glyphSize = reader.nextDouble();
                    break;
                case 2:
                    strWidth = reader.nextDouble();
                    break;
                case 3:
                    glyphStyle = reader.nextString();
                    break;
                case 4:
                    glyphFamily = reader.nextString();
                    break;
                case 5:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(SHAPES_KEY)) {
                            case 0:
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    content.add(
                                            (ShapeContent) ShapeContentParser.parse(reader, context));
                                }
                                reader.endArray();
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new ShapeGroup(content, character, glyphSize, strWidth, glyphStyle, glyphFamily);
    }
}
