package com.norterix.baselib.net
