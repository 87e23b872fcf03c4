package com.garsarel.sdk.db

import com.garsarel.sdk.db.table.TableModules

/** A live-class module row. */
typealias TableModule = TableModules
