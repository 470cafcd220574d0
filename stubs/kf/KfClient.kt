// Stand-in for the customer-service chat service: logs the session.
package kf

import android.util.Log

open class KfClient {

    fun startServer(accessId: String, visitorLabel: String, visitorId: String) = Log.i("KfClient", "$accessId $visitorLabel $visitorId")
}
