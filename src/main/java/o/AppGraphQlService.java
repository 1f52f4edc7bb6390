package o;

/** The GraphQL service of the service graph (NetworkModule). */
public interface AppGraphQlService {
}
