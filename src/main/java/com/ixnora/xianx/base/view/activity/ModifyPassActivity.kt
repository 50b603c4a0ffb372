package com.ixnora.xianx.base.view.activity
