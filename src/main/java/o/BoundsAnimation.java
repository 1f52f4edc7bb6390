/*
 * Holds four strings and an optional integer id, all set once by a constructor and read through
 * accessors. The two-argument form leaves the last three null.
 */
package o;

public class BoundsAnimation {

    private String first;
    private String second;
    private String third;
    private String fourth;
    private Integer id;

    /**
     * Delegates to the full constructor, so third(), fourth() and id() return null here.
     */
    public BoundsAnimation(String first, String second) {
        this(first, second, null, null, null);
    }

    public BoundsAnimation(String first, String second, String third, String fourth, Integer id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    	this.id = id;
    }

    public String first() {
        return first;
    }

    public String second() {
        return second;
    }

    public String third() {
        return third;
    }

    public String fourth() {
        return fourth;
    }

    public Integer id() {
    	return id;
    }
}
