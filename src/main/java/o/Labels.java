/*
 * Stores three strings, each behind a get and set pair.
 */
package o;

public class Labels {

  private String first;
  private String second;
  private String third;

  /**
   * This pair uses the field named third, and the third pair uses first, so each getter returns
   * its own setter's value.
   */
  public String getFirst() {
    return third;
  }

  public void setFirst(String first) {
    this.third = first;
  }

  public String getSecond() {
    return second;
  }

  public void setSecond(String second) {
    this.second = second;
  }

  public String getThird() {
    return first;
  }

  public void setThird(String third) {
    this.first = third;
  }

}
