package so.plotline.insights.Helpers;

import java.util.List;

import so.plotline.insights.Models.Condition;

/**
 * Stand-in for the Plotline SDK's condition reducer (not in the tree, no registry serves it):
 * reduces the outcomes that o.RuleEvaluationTask builds ("Evaluated" entries, value "true" or
 * "false") joined by OPERATOR entries to one Boolean. AND binds closer than OR; outcomes with no
 * operator between them are joined by AND; a list with no outcome holds.
 */
public final class ConditionEvaluator {
    private ConditionEvaluator() {
    }

    public static boolean evaluate(List<Condition> list) {
        boolean anyGroup = false;
        Boolean group = null;
        int outcomes = 0;
        for (Condition condition : list) {
            if ("OPERATOR".equals(condition.type)) {
                if ("OR".equals(condition.logicalOperator)) {
                    anyGroup |= group != null && group;
                    group = null;
                }
                continue;
            }
            boolean outcome = Boolean.parseBoolean(condition.value);
            group = group == null ? outcome : group && outcome;
            outcomes++;
        }
        return outcomes == 0 || anyGroup || (group != null && group);
    }
}
