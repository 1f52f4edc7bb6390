/*
 * Plain record of an id, a string key and a time value.
 */
package o;

public class AnnotationEntry {
    public Integer id;
    public String key;
    public Long time;

}
