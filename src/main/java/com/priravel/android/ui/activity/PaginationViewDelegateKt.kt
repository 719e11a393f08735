package com.priravel.android.ui.activity
