/*
 * A Component that exposes a Presenter and a create method returning a Component.
 */
package app;

public interface PresenterComponent extends Component {
    Presenter getPresenter();

    Component create();
}
