package shared

/** An action that a list of actions offers: what it stands for (its type) and its label. */
interface ActionItem {
    val actionType: String
    val title: String
}
