package com.zenlalin.core_pulgin.payment.in_app_purchase.data.model

/** Where a restore of purchases stands: not asked yet, found an owned pack, or found none. */
enum class PurchaseRestoreState { NONE, SUCCESS, FAIL }
