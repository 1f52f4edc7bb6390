/*
 * Implements the Play Integrity IntegrityManager by handing each token request straight to a
 * TokenProvider and returning its Task unchanged, so callers see only the IntegrityManager
 * interface.
 */
package o;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

final class IntegrityManagerAdapter implements IntegrityManager {
	private final TokenProvider tokenProvider;

	@Override
	public final Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
		return this.tokenProvider.requestToken(request);
	}

	IntegrityManagerAdapter(TokenProvider tokenProvider) {
		super();
		this.tokenProvider = tokenProvider;
	}
}
