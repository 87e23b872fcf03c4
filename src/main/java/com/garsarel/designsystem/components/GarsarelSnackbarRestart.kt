package com.garsarel.designsystem.components
