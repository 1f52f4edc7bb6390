package so.plotline.insights.Models;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Plotline SDK's display rule (not in the tree, no registry serves it): the
 * conditions that o.RuleEvaluationTask checks against the user store.
 */
public class Rule {
    public List<Condition> conditions = new ArrayList<>();
}
