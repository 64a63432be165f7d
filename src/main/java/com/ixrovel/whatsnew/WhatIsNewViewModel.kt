package com.ixrovel.whatsnew

import viewmodel.ViewModal

/** The view model the what's-new layout takes as its `viewModal` variable. */
class WhatIsNewViewModel : ViewModal()
