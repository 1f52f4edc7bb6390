package com.lib.dreampay.databinding

/** The pay-later screen's binding: a toolbar over the step's fragment, the same views as the card screen's layout. */
typealias ActivityPaytmLinkFlowBinding = ActivityCardBinding
