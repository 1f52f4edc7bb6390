package o;

import com.app.dream11.core.service.graphql.api.type.SocialPlatforms;

/** The e-mail's social sign-in under way on a page: the platform it was started with. */
public class SocialLoginState {
    public SocialPlatforms platform;
}
