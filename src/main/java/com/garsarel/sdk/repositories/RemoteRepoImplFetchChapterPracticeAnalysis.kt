package com.garsarel.sdk.repositories
