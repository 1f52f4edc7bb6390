package so.plotline.insights.Models;

/**
 * Stand-in for the Plotline SDK's rule condition (not in the tree, no registry serves it), with
 * the fields o.RuleEvaluationTask reads: an EVENT, ATTRIBUTE or TIMESTAMP check (key, aggregation,
 * operator, value, and for EVENT counts a related event and a window), an OPERATOR entry (AND or
 * OR) between checks, or an "Evaluated" outcome whose value is "true" or "false".
 */
public class Condition {
    public String type;
    public String key;
    public String aggregation;
    public String operator;
    public String value;
    public String logicalOperator;
    public String relatedKey;
    public Long windowMillis;

    public Condition(String type, String key, String aggregation, String operator, String value, String logicalOperator) {
        this.type = type;
        this.key = key;
        this.aggregation = aggregation;
        this.operator = operator;
        this.value = value;
        this.logicalOperator = logicalOperator;
    }
}
