package shared;

/** The resources (strings, colours) that a contest screen's page models read; its screen hands it in. */
public interface IResourceProvider {
}
