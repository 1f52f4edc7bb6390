/*
 * Relays the outcome of query-info generation to a QueryResultListener: success passes the ad unit
 * ID, query string and QueryInfo, while failure passes only the error message.
 */
package o;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class QueryCallback extends QueryInfoGenerationCallback {
	private String adUnitId;
	private QueryResultListener listener;

	public QueryCallback(String adUnitId, QueryResultListener listener) {
		this.adUnitId = adUnitId;
		this.listener = listener;
	}

	@Override
	public void onSuccess(QueryInfo queryInfo) {
		listener.onQuery(adUnitId, queryInfo.getQuery(), queryInfo);
	}

	@Override
	public void onFailure(String s) {
		listener.onError(s);
	}
}
