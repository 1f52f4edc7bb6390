// Stand-in for the Branch attribution SDK's session, which the app's branch handler (DreamApplication.branchHandler)
// hands out. No attribution SDK is in this build: the app was opened with no referring params.
package com.app.dream11.dream11

import org.json.JSONObject

class BranchHandler {
    val session = Session()

    class Session {
        /** The params of the link that the app was installed or opened through; none here. */
        val latestReferringParams: JSONObject? = null
    }
}
