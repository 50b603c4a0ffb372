package com.norterix.baselib.base.lifecycle
