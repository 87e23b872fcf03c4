package com.garsarel.controllers.base
