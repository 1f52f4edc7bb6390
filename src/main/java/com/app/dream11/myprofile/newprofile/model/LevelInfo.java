/*
 * Holds one level's data as read from JSON by Gson: the level number, its name, a condition
 * string, an operator string and a list of rules. Each JSON key is bound to a field by
 * @SerializedName, and the getters and setters read and replace those fields with no checks.
 */
package com.app.dream11.myprofile.newprofile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LevelInfo implements Serializable {
  /**
   * Fixed serialization version; changing it makes earlier serialized forms of this class fail to
   * deserialize under Java serialization.
   */
  private static final long serialVersionUID = 2347228171363417958L;
  @SerializedName("level")
  @Expose
  private Integer level;

  @SerializedName("levelname")
  @Expose
  private String levelname;

  @SerializedName("levelcond")
  @Expose
  private String levelcond;

  @SerializedName("operator")
  @Expose
  private String operator;

  @SerializedName("rules")
  @Expose
  private List<Rule> rules = new ArrayList<>();

  /**
   * The rules list starts empty, so a new object gives getRules a non-null list until setRules
   * replaces it.
   */
  public Integer getLevel() {
    return level;
  }

  public void setLevel(Integer level) {
    this.level = level;
  }

  public String getLevelname() {
    return levelname;
  }

  public void setLevelname(String levelname) {
    this.levelname = levelname;
  }

  public String getLevelcond() {
    return levelcond;
  }

  public void setLevelcond(String levelcond) {
    this.levelcond = levelcond;
  }

  public List<Rule> getRules() {
    return rules;
  }

  public void setRules(List<Rule> rules) {
    this.rules = rules;
  }

  public String getOperator() {
    return operator;
  }

  public void setOperator(String operator) {
    this.operator = operator;
  }
}
