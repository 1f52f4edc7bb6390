package o

/** The league listing feature, as the JavaScript module holds it (it calls none of its members). */
class LeagueListingFacade
