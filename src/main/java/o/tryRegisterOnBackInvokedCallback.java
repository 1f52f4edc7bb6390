/*
 * Renders a protobuf-lite message as indented, text-format-like output by using reflection.
 * create(message, name) writes a "# name" header and hands off to dumpMessage. dumpMessage scans
 * the message's declared instance methods and pairs getters with setters and has-methods to find
 * its fields. Each printed field goes through the four-argument create, which recurses into lists,
 * maps, map entries and nested messages, calling dumpMessage again with the depth raised by two.
 * The caller's StringBuilder is the only shared state; regular fields come first, then extensions
 * and unknown fields.
 */
package o;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class tryRegisterOnBackInvokedCallback {
  /**
   * A fixed run of 80 spaces that appendIndent copies slices from.
   */
  private static final char[] indent = new char[80];

  static {
    Arrays.fill(indent, ' ');
  }

  /**
   * Returns a multi-line string appropriate for display in e.g. textprotos.
   *
   * <p>Note: if the type of the field is a message, then the message will be pretty-printed inline.
   *
   * @param message the message to dump to a string
   * @return a string
   */
  public static String create(ToolbarExpandedActionViewMenuPresenter message, String name) {
    final StringBuilder buffer = new StringBuilder();
    buffer.append("# ").append(name);
    dumpMessage(message, buffer, 0);
    return buffer.toString();
  }

  private static void dumpMessage(ToolbarExpandedActionViewMenuPresenter message, StringBuilder buffer, int depth) {
    boolean isVisited = true;

    // Retrieve the field values and names from the message...
    Set<String> setterNames = new HashSet<String>();
    Map<String, Method> booleanGetters = new HashMap<String, Method>();
    // A TreeMap, so fields are printed in alphabetical order of getter name, whatever order
    // getDeclaredMethods returns them in.
    Map<String, Method> otherGetters = new TreeMap<String, Method>();

    // ...by cycling over the methods.
    for (Method method : message.getClass().getDeclaredMethods()) {
      if (Modifier.isStatic(method.getModifiers())) {
        continue;
      }
      // A name needs at least three characters to hold a get, has or set prefix.
      if (method.getName().length() < 3) {
        continue;
      }

      // Setter names are kept whatever their visibility or parameters, because they are only used
      // later to confirm that a getter belongs to a field.
      if (method.getName().startsWith("set")) {
        setterNames.add(method.getName());
      } else if (Modifier.isPublic(method.getModifiers())
          && (method.getParameterTypes().length == 0)) {
        if (method.getName().startsWith("has")) {
          booleanGetters.put(method.getName(), method);
        } else if (method.getName().startsWith("get")) {
          otherGetters.put(method.getName(), method);
        }
      }
    }

    for (Map.Entry<String, Method> entry : otherGetters.entrySet()) {
      // Strips the "get" prefix, so getFooList gives FooList.
      String capitalizedFieldName = entry.getKey().substring(3);

      // Skip captilizedFieldName that ends with "List" unless it's also
      // an entire field name.
      if (capitalizedFieldName.endsWith("List")
          && !capitalizedFieldName.endsWith("OrBuilderList")
          && !capitalizedFieldName.equals("List")) {
        Method getMethod = entry.getValue();
        // A repeated field such as getFooList returning List is printed under the name Foo, with
        // one line per element.
        if (getMethod != null && getMethod.getReturnType().equals(List.class)) {
          create(
              buffer,
              depth,
              capitalizedFieldName.substring(0, capitalizedFieldName.length() - 4),
              GeneratedMessageLite.create(getMethod, message));
          continue;
        }
      }
      if (capitalizedFieldName.endsWith("Map") && !capitalizedFieldName.equals("Map")) {
        Method getMethod = entry.getValue();
        // A map field such as getFooMap must return Map, be public and lack @Deprecated; it is
        // then printed as Foo, with one key/value block per entry.
        if (getMethod != null
            && getMethod.getReturnType().equals(Map.class)
            && !getMethod.isAnnotationPresent(Deprecated.class)
            && Modifier.isPublic(getMethod.getModifiers())) {
          create(
              buffer,
              depth,
              capitalizedFieldName.substring(0, capitalizedFieldName.length() - 3),
              GeneratedMessageLite.create(getMethod, message));
          continue;
        }
      }
      if (!setterNames.contains("set" + capitalizedFieldName)) {
        // Protos have both hasFoo and setFoo methods.
        // If there is value but no hasFoo or setFoo, it must be a
        // method for something else.
        continue;
      }
      if (capitalizedFieldName.endsWith("Bytes")
          && otherGetters.containsKey("get" + capitalizedFieldName.substring(0, capitalizedFieldName.length() - 5))) {
        // getFooBytes is just a getter that returns ByteString instead of
        // string.
        // So, skip the getFooBytes methods in this case.
        continue;
      }

      Method getMethod = entry.getValue();
      // This is null for fields without a has-method, so presence then falls back to a
      // default-value check.
      Method hasMethod = booleanGetters.get("has" + capitalizedFieldName);
      if (getMethod != null) {
        Object value = GeneratedMessageLite.create(getMethod, message);
        // With a has-method, its boolean decides whether the field is printed; without one, a
        // value such as int 0 or "" counts as default and is left out.
        isVisited =
            hasMethod == null
                ? !isDefaultValue(value)
                : (boolean) GeneratedMessageLite.create(hasMethod, message);
        if (isVisited) {
          create(buffer, depth, capitalizedFieldName, value);
        }
      }
    }

    if (message instanceof GeneratedMessageLite.invokeSuspend) {
      // Print the extension fields.
      for (Iterator<Map.Entry<GeneratedMessageLite.create, Object>> iter =
              ((GeneratedMessageLite.invokeSuspend) message)
                  .extensions.extraCallback();
          iter.hasNext(); ) {
        Map.Entry<GeneratedMessageLite.create, Object> entry = iter.next();
        // Each extension is named "[number]"; toSnakeCase leaves brackets and digits unchanged
        // because they are not uppercase.
        create(
            buffer, depth, "[" + entry.getKey().getNumber() + "]",
            entry.getValue());
      }
    }

    // The cast requires every message passed in to be a GeneratedMessageLite; unknown fields are
    // printed at the same depth as the regular fields.
    if (((GeneratedMessageLite) message).unknownFields != null) {
      ((GeneratedMessageLite) message).unknownFields.printWithIndent(
          buffer, depth);
    }
  }

  /**
   * Floats and doubles are compared by raw bits, so only +0.0 counts as default, while -0.0 and
   * NaN are printed. A message is default when it is the very instance its invokeSuspend returns,
   * and an enum is default at ordinal 0. Any type not listed, such as Long, returns false and is
   * therefore always printed.
   */
  private static boolean isDefaultValue(Object o) {
    if (o instanceof Boolean) {
      return !((Boolean) o);
    } else if (o instanceof Integer) {
      return ((Integer) o).intValue() == 0;
    } else if (o instanceof Float) {
      return Float.floatToRawIntBits(((Float) o).floatValue()) == 0;
    } else if (o instanceof Double) {
      return Double.doubleToRawLongBits(((Double) o).doubleValue()) == 0;
    } else if (o instanceof String) {
      return o.equals("");
    } else if (o instanceof ByteString) {
      return o.equals(ByteString.EMPTY);
    } else if (o instanceof ToolbarExpandedActionViewMenuPresenter) {
      return o == ((ToolbarExpandedActionViewMenuPresenter) o).invokeSuspend();
    } else if (o instanceof Enum<?>) {
      return ((Enum<?>) o).ordinal() == 0;
    }
    return false;
  }

  /**
   * Lists and maps are flattened, so each element or entry gets its own line under the same name;
   * map entries come back through this method as Map.Entry and are printed as blocks.
   */
  static void create(StringBuilder buffer, int depth, String name, Object object) {

    if (object instanceof List<?>) {
      for (Object entry : (List<?>) object) {
        create(buffer, depth, name, entry);
      }
    } else if (object instanceof Map<?, ?>) {
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
        create(buffer, depth, name, entry);
      }
    } else {
      buffer.append('\n');
      appendIndent(depth, buffer);
      buffer.append(toSnakeCase(name));

      if (object instanceof String) {
        // Strings and ByteStrings are passed through the
        // TooltipCompatHandlerExternalSyntheticLambda0 helpers and then wrapped in double quotes.
        buffer.append(": \"").append(TooltipCompatHandlerExternalSyntheticLambda0.invoke((String) object)).append('"');
      } else if (object instanceof ByteString) {
        buffer.append(": \"").append(TooltipCompatHandlerExternalSyntheticLambda0.escapeBytes((ByteString) object)).append('"');
      } else if (object instanceof GeneratedMessageLite) {
        buffer.append(" {");
        // A nested message is printed two spaces deeper and closed at the outer depth. For
        // example, field inner holding x = 5 at depth 0 gives "inner {", then "  x: 5", then "}"
        // on three lines.
        dumpMessage((GeneratedMessageLite) object, buffer, depth + 2);
        buffer.append("\n");
        appendIndent(depth, buffer);
        buffer.append("}");
      } else if (object instanceof Map.Entry<?, ?>) {
        buffer.append(" {");
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
        create(buffer, depth + 2, "key", entry.getKey());
        create(buffer, depth + 2, "value", entry.getValue());
        buffer.append("\n");
        appendIndent(depth, buffer);
        buffer.append("}");
      } else {
        // Other values use toString, so Integer 5 prints as ": 5".
        buffer.append(": ").append(object);
      }
    }
  }

  /**
   * depth is a count of spaces, written in chunks of at most 80: depth 100 appends 80 and then 20.
   * A depth of zero or less appends nothing.
   */
  private static void appendIndent(int depth, StringBuilder buffer) {
    while (depth > 0) {
      int amt = depth > indent.length ? indent.length : depth;
      buffer.append(indent, 0, amt);
      depth -= amt;
    }
  }

  /**
   * Lowercases the first character and puts an underscore before each later uppercase letter:
   * "FooBarId" becomes "foo_bar_id", and "URL" becomes "u_r_l".
   */
  private static String toSnakeCase(String term) {
    if (term.isEmpty()) {
      return term;
    }
    StringBuilder out = new StringBuilder();
    out.append(Character.toLowerCase(term.charAt(0)));
    for (int i = 1; i < term.length(); i++) {
      char ch = term.charAt(i);
      if (Character.isUpperCase(ch)) {
        out.append("_");
      }
      out.append(Character.toLowerCase(ch));
    }

    return out.toString();
  }
}
