/*
 * Customer-service client for the app; it adds nothing to KfClient.
 */
package com.sw.chatgpt.core.customer

import kf.KfClient

class ChatCustomerServerHelper : KfClient()
