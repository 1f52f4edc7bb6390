package shared

import com.app.dream11.core.service.graphql.api.fragment.DepositOption

/** A section of the net banking page: its title and its banks. */
class NetBankingSection(val title: String, val items: List<DepositOption>)
