/*
 * Holds the ActionsMenu given at construction in a final field.
 */
package o;

public class ActionsMenuHolder
{
    private final ActionsMenu menuUi;
    
    public ActionsMenuHolder(final ActionsMenu menuUi) {
        this.menuUi = menuUi;
    }
}
