package com.weldania.ui.homework.card

import androidx.fragment.app.Fragment

/** 暂不支持作答的题型：空白页 */
class NoneCard : Fragment()
