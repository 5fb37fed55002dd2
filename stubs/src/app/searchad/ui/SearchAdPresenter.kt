// Stand-in for the maker's search-ad presenter, an ad service that is not rebuilt here: it
// presents no ad.
package app.searchad.ui

class SearchAdPresenter
