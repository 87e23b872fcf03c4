package unnamed

import com.garsarel.sdk.db.table.UserSearch

/** A stored search of the learner: the user search row itself. */
typealias UserSearchItem = UserSearch
